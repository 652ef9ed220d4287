// Stand-in for Play services' IObjectWrapper (renamed here): a binder interface type.
package ads.wrapper;

import android.os.IInterface;

public interface WrappedObject extends IInterface {
}
