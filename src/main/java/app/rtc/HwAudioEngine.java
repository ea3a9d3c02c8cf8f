/*
 * Client side of a Binder interface for a remote service. Stub.asInterface turns an IBinder into a
 * HwAudioEngine, and Proxy marshals each call into a Parcel headed by the interface descriptor. It
 * sends the parcel with transact under a fixed code and rethrows any remote exception through
 * readException. Both parcels are recycled in finally blocks whether the call succeeds or throws.
 */
package app.rtc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface HwAudioEngine extends IInterface {
    abstract class Stub extends Binder implements HwAudioEngine {
        /**
         * Returns null for a null binder and the in-process object when queryLocalInterface yields
         * a HwAudioEngine. Otherwise it returns a new Proxy that crosses the process boundary.
         */
        public static HwAudioEngine asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.huawei.multimedia.audioengine.IHwAudioEngine");
            return (queryLocalInterface == null || !(queryLocalInterface instanceof HwAudioEngine)) ? new Proxy(iBinder) : (HwAudioEngine) queryLocalInterface;
        }
        public static class Proxy implements HwAudioEngine {
            public IBinder remote;
            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Sends key then value under transaction code 3, and the service must read them in
             * that order; no result is read beyond the exception status.
             */
            public void setParameter(String key, String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.huawei.multimedia.audioengine.IHwAudioEngine");
                    _data.writeString(key);
                    _data.writeString(value);
                    this.remote.transact(3, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends flag under code 2 and reads one int from the reply: any nonzero value gives
             * true, and 0 gives false.
             */
            public boolean isEnabled(int flag) throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.huawei.multimedia.audioengine.IHwAudioEngine");
                    _data.writeInt(flag);
                    this.remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }
    }
}
