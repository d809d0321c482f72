/*
 * Class-level pass of the bytecode rewriter: it records each class's internal name, keeps
 * ModuleAnnotation out of the output, and picks a method visitor per class: PluginHelper and one
 * excluded package pass through unchanged, ModuleData gets ModuleDataMethodVisitor with
 * moduleAnnMap, all others get MufMethodVisitor.
 */
package com.alberio.muf.plugin;

import java.util.HashMap;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;

@ModuleAnnotation("muf-plugin-1.1.0.jar")
public class MufClassVisitor extends ClassVisitor {

    private String clazzName;
    private ClassWriter classWriter;
    HashMap<String, String> moduleAnnMap;

    public MufClassVisitor(int api, ClassWriter cw) {
        super(api, cw);
    }

    @Override
    public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
        // Recorded before any method is visited, since ASM delivers the class header first;
        // visitMethod relies on it.
        this.clazzName = name;
        super.visit(version, access, name, signature, superName, interfaces);
    }

    @Override
    public AnnotationVisitor visitAnnotation(final String descriptor, boolean visible) {
        String moduleAnnotation = "Lcom/alberio/muf/plugin/ModuleAnnotation;";
        // Returning null drops the annotation; the containment test matches the exact descriptor
        // and also any descriptor that is a substring of it.
        if (moduleAnnotation.contains(descriptor)) {
            return null;
        } else {
            return super.visitAnnotation(descriptor, visible);
        }
    }

    @Override
    public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
        MethodVisitor mv = cv.visitMethod(access, name, desc, signature, exceptions);
        if ("com/alberio/muf/plugin/PluginHelper".equals(clazzName) || clazzName.contains("com/tencent/bugly")) {
            return mv;
        } else if ("com/alberio/muf/plugin/ModuleData".equals(clazzName)) {
            return new ModuleDataMethodVisitor(clazzName, mv, access, name, desc, moduleAnnMap);
        }
        return new MufMethodVisitor(mv);
    }

    @Override
    public void visitEnd() {
        super.visitEnd();
    }
}
