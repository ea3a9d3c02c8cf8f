/*
 * Client side of a Binder interface for a remote service. Stub.asInterface picks the in-process
 * object or wraps the binder in Proxy. Each Proxy method writes the interface descriptor and its
 * arguments into a fresh Parcel and calls transact with a fixed code. It then rethrows any remote
 * exception through readException and recycles both parcels in finally. The argument order in each
 * parcel must match what the service reads.
 */
package app.rtc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface HwKaraokeFeature extends IInterface {
    abstract class Stub extends Binder implements HwKaraokeFeature {
        /**
         * A null binder gives null, and a local object that implements HwKaraokeFeature is
         * returned as is; anything else gets a new Proxy.
         */
        public static HwKaraokeFeature asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.huawei.multimedia.audioengine.IHwAudioKaraokeFeature");
            return (queryLocalInterface == null || !(queryLocalInterface instanceof HwKaraokeFeature)) ? new Proxy(iBinder) : (HwKaraokeFeature) queryLocalInterface;
        }
        public static class Proxy implements HwKaraokeFeature {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Writes key then type under code 4 and returns the int the service writes back.
             */
            public int setParameterInt(String key, int type) throws RemoteException {
                int _result = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.huawei.multimedia.audioengine.IHwAudioKaraokeFeature");
                    _data.writeString(key);
                    _data.writeInt(type);
                    this.remote.transact(4, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * The boolean travels as an int, true as 1 and false as 0, under code 2; the reply's
             * int is returned.
             */
            public int setMode(boolean mode) throws RemoteException {
                int _result = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.huawei.multimedia.audioengine.IHwAudioKaraokeFeature");
                    _data.writeInt(mode ? 1 : 0);
                    this.remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Sends only key under code 5; the reply is read for an exception and nothing else.
             */
            public void applyEffect(String key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.huawei.multimedia.audioengine.IHwAudioKaraokeFeature");
                    _data.writeString(key);
                    this.remote.transact(5, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
