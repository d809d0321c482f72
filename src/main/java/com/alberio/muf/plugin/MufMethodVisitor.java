/*
 * Rewrites method bodies so each call to System.loadLibrary or System.load becomes a call to the
 * same-named static method on PluginHelper; every other call and instruction passes through
 * unchanged.
 */
package com.alberio.muf.plugin;

import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

@ModuleAnnotation("muf-plugin-1.1.0.jar")
public class MufMethodVisitor extends MethodVisitor implements Opcodes {
    private int lineNunber;

    public MufMethodVisitor(final MethodVisitor mv) {
        super(Opcodes.ASM5, mv);
    }

    @Override
    public void visitLineNumber(int line, Label start) {
        lineNunber = line;
        super.visitLineNumber(line, start);
    }

    @Override
    public void visitMethodInsn(int opcode, String owner, String name, String desc, boolean itf) {
        // Redirect System.loadLibrary / System.load to the same-named static method of PluginHelper
        if ("java/lang/System".equals(owner) && ("loadLibrary".equals(name) || "load".equals(name))) {
            System.out.println("visitMethodInsn " + name + " " + owner);
            // Both original methods are static, take one String and return void, so keeping
            // INVOKESTATIC with (Ljava/lang/String;)V leaves the operand stack as the original
            // call expected; PluginHelper must declare matching static methods.
            mv.visitMethodInsn(INVOKESTATIC, "com/alberio/muf/plugin/PluginHelper", name,
                    "(Ljava/lang/String;)V", false);
        } else {
            super.visitMethodInsn(opcode, owner, name, desc, itf);
        }
    }

    @Override
    public void visitCode() {
        super.visitCode();
    }

    @Override
    public void visitInsn(int opcode) {
        super.visitInsn(opcode);
    }
}
