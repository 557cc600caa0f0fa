/*
 * Binder proxy that passes its binder, descriptor and code straight to BinderProxyBase and adds no
 * behavior of its own.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.os.IBinder;

public final class RemoteServiceProxy extends BinderProxyBase {
    public RemoteServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
