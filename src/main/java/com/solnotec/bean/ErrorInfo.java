/*
 * Carries one failure: a code and a message, plus a platform name and an error type that default
 * to empty strings. The shorter constructors are chained into by the longer ones.
 */
package com.solnotec.bean;

/**
 * 错误信息：platformName 为出错平台（SdkConfig.Platform 名），errorType 为 "dataError" 或 "renderError"
 */
public class ErrorInfo {
    public int code;
    public String msg;
    public String platformName = "";
    public String errorType = "";

    public ErrorInfo(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public ErrorInfo(int code, String msg, String platformName) {
        this(code, msg);
        this.platformName = platformName;
    }

    public ErrorInfo(int code, String msg, String platformName, String errorType) {
        this(code, msg, platformName);
        this.errorType = errorType;
    }

    @Override
    public String toString() {
        // Example: new ErrorInfo(-1, "x") prints ErrorInfo{code=-1, msg='x', platformName='',
        // errorType=''}.
        return "ErrorInfo{code=" + code + ", msg='" + msg + "', platformName='" + platformName + "', errorType='" + errorType + "'}";
    }
}
