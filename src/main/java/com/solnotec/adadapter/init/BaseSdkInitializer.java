package com.solnotec.adadapter.init;

/**
 * 平台SDK初始化器基类，InitManger 按 BaseInitAdapter 调用
 */
public abstract class BaseSdkInitializer extends BaseInitAdapter {
}
