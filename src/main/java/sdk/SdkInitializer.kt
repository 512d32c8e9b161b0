package sdk

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.jalmezo.bi.BiController

/**
 * The feature module's setup: the application, a main-thread handler, one toast and the analytics
 * client. The slot screen checks the setup as biClient/adClient/statsClient, the scratch screen as
 * application/handler/toast; init = initSdk, showToast = showMessage.
 */
object SdkInitializer {
    @JvmStatic var application: Application? = null
    @JvmStatic var handler: Handler? = null
    @JvmStatic var toast: Toast? = null
    @JvmStatic var biClient: BiController? = null
    @JvmStatic val adClient: Handler? get() = handler
    @JvmStatic val statsClient: Toast? get() = toast

    @JvmStatic
    fun init(app: Application) = initSdk(app)

    @JvmStatic
    fun initSdk(app: Application) {
        application = app
        handler = Handler(Looper.getMainLooper())
        toast = Toast.makeText(app, "", Toast.LENGTH_SHORT)
        biClient = BiController.getBiInstance()
    }

    @JvmStatic
    fun showToast(message: String) = showMessage(message)

    @JvmStatic
    fun showMessage(message: String) {
        toast?.let {
            it.setText(message)
            it.show()
        }
    }
}
