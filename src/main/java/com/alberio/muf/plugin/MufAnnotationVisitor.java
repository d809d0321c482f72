package com.alberio.muf.plugin;

import org.objectweb.asm.AnnotationVisitor;

@ModuleAnnotation("muf-plugin-1.1.0.jar")
public class MufAnnotationVisitor extends AnnotationVisitor {
    public String name;
    public String value;
    public String desc;

    /**
     * Constructs a new {@link AnnotationVisitor}.
     *
     * @param api  the ASM API version implemented by this visitor.
     * @param av   the annotation visitor to which this visitor must delegate
     *             calls.
     * @param desc the descriptor of the visited annotation.
     */
    public MufAnnotationVisitor(int api, AnnotationVisitor av, String desc) {
        super(api, av);
        this.desc = desc;
    }

    @Override
    public void visit(String name, Object value) {
        // Only the last visited element's name and value are kept; earlier ones are overwritten.
        this.name = name;
        // A null value here throws NullPointerException.
        this.value = value.toString();
        System.out.println("visitAnnotation" + ": name=" + this.name + " value=" + this.value);
        if ("Lcom/alberio/muf/plugin/ModuleAnnotation".equals(desc)) {

        }
    }

}
