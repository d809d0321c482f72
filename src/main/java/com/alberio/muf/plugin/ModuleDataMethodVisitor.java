/*
 * Rewrites the methods of ModuleData during bytecode transformation: in initData, right before
 * each exit, it emits one call this.addModuleAnn(key, value) per map entry. The last line number
 * visited is kept so the emitted calls carry line numbers continuing from the method's code.
 */
package com.alberio.muf.plugin;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.AdviceAdapter;

@ModuleAnnotation("muf-plugin-1.1.0.jar")
public class ModuleDataMethodVisitor extends AdviceAdapter {

    private String methodName;
    private HashMap<String, String> moduleAnnMap;
    private String clazzName;
    private int lineNunber;

    ModuleDataMethodVisitor(String clazzName, MethodVisitor methodVisitor, int access, String methodName,
                            String methodDesc, HashMap<String, String> moduleAnnMap) {
        super(Opcodes.ASM5, methodVisitor, access, methodName, methodDesc);
        this.methodName = methodName;
        this.clazzName = clazzName;
        this.moduleAnnMap = moduleAnnMap;
    }

    @Override
    public void visitLineNumber(int line, Label start) {
        lineNunber = line;
        super.visitLineNumber(line, start);
    }

    @Override
    public void visitMethodInsn(int opcode, String owner, String name, String desc, boolean itf) {
        super.visitMethodInsn(opcode, owner, name, desc, itf);
    }

    @Override
    protected void onMethodExit(int opcode) {
        super.onMethodExit(opcode);
        if ("initData".equals(methodName) && moduleAnnMap != null) {
            System.out.println("visit code success");
            int i = lineNunber;
            Map<String, String> map = moduleAnnMap;
            Set<String> keys = map.keySet();
            // Append this.addModuleAnn(key, value) for every collected annotation entry
            for (String key : keys) {
                Label l = new Label();
                mv.visitLabel(l);
                mv.visitLineNumber(i, l);

                // Pushes this and two string constants, all consumed by addModuleAnn, so the
                // operand stack is back to its prior state before the return.
                mv.visitVarInsn(ALOAD, 0);
                mv.visitLdcInsn(key);
                // A null value is emitted as the text "null".
                mv.visitLdcInsn(String.valueOf(map.get(key)));
                mv.visitMethodInsn(INVOKESPECIAL, "com/alberio/muf/plugin/ModuleData", "addModuleAnn", "(Ljava/lang/String;Ljava/lang/String;)V", false);
                i++;
            }
        }
    }
}
