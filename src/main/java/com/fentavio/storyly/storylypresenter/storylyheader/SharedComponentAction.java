/*
 * One-argument function object built by ShareEventReceiver from the app the user chose. Applied in
 * c to a v receiver, it writes that component's package name under "shared_app_bundle".
 */
package com.fentavio.storyly.storylypresenter.storylyheader;

import android.content.ComponentName;

import d.o;
import d.t.c.l;
import d.t.d.q;

import e.a.g0.v;

public final class SharedComponentAction extends q implements l<v, o> {
    public final ComponentName componentName;

    public SharedComponentAction(ComponentName componentName) {
        super(1);
        this.componentName = componentName;
    }

    @Override
    public final o c(v receiver) {
        receiver.d("shared_app_bundle", componentName.getPackageName());
        return o.a;
    }
}
