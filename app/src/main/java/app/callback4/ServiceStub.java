/*
 * Thin binder proxy passing its binder, descriptor and int straight to the base class.
 */
package app.callback4;

import android.os.IBinder;

import B3.a_2;

public final class ServiceStub extends a_2 {

    public ServiceStub(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
