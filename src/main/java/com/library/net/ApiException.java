package com.library.net;

/**
 * A failure answered by the server; the message is its msg.
 */
public class ApiException extends RuntimeException {
    public ApiException(String msg) {
        super(msg);
    }
}
