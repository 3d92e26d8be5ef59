/*
 * The contract each platform's SDK initialiser implements. InitManger loads these initialisers by
 * class name.
 */
package com.solnotec.adadapter.init;

import android.content.Context;

import com.solnotec.adadapter.AdSourceInfo;

/**
 * Adapter基类 初始化
 *
 */
public abstract class BaseInitAdapter {

    public abstract void init(Context context, AdSourceInfo sourceInfo, InitCallbackListener listener);
}
