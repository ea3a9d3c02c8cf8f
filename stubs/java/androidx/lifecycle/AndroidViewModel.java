// Stand-in for androidx.lifecycle:lifecycle-viewmodel (AAR-only): AndroidViewModel, a ViewModel made with the Application (which no caller reads back).
package androidx.lifecycle;

import android.app.Application;

public class AndroidViewModel extends ViewModel {
    public AndroidViewModel(Application application) {
    }
}
