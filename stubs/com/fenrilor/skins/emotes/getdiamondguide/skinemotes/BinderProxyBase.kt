// Stand-in for Play services' AIDL proxy base, which can't be had here (README, Stand-ins): what RemoteServiceProxy extends.
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import android.os.IBinder
import android.os.IInterface

/** A remote service's interface over its binder (the descriptor and transaction code are given, nothing sends a call). */
open class BinderProxyBase(private val binder: IBinder, descriptor: String, code: Int) : IInterface {
    override fun asBinder(): IBinder = binder
}
