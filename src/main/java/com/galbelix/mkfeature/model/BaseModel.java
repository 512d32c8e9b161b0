package com.galbelix.mkfeature.model;

/** The offer server's answer: a code (0 = ok), a message and the data. */
public class BaseModel<T> {
    private int code = -1;
    private String msg;
    private T data;

    public int getCode() { return code; }
    public T getData() { return data; }

    @Override
    public String toString() {
        return "BaseModel{code=" + code + ", msg=" + msg + ", data=" + data + "}";
    }
}
