package com.alberio.muf.net;

public abstract class Request {
    abstract void perform();

    abstract void cancel();

    /**
     * Enumeration to specify the HTTP request method.
     */
    public enum Method {
        /**
         * Only these five methods exist; any other HTTP verb has no constant.
         */
        GET, POST, DELETE, PUT, HEAD
    }
}
