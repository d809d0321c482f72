package com.zalrerex.whiteboard.util;

public class DrawableIDGenerateTool {
    private static IIDGenerator generator;

    public static String generateId() {
        // Installs the timestamp generator on first use if none was set. No params are passed to
        // generateId.
        if (generator == null) {
            /**
             * if no ID  generator has been set.
             * there will be a default one
             */
            generator = new DefaultIDGenerator();
        }
        return generator.generateId();
    }

    public interface IIDGenerator {
        String generateId(Object... params);
    }

    /**
     * the default ID generator just returns the current timestamp
     */
    static class DefaultIDGenerator implements IIDGenerator {

        @Override
        public String generateId(Object... params) {
            // Millisecond time as text, so ids generated within the same millisecond are equal.
            return System.currentTimeMillis() + "";
        }
    }
}
