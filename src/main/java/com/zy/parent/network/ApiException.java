/*
 * A checked exception that wraps a cause together with an integer code; the constructor never sets
 * msg, so it stays null until assigned.
 */
package com.zy.parent.network;

public class ApiException extends Exception {
    public int code;
    public String msg;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
