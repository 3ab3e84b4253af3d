package testsupport

import android.app.Activity
import android.app.Application
import android.app.ProgressDialog
import android.app.Dialog
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.app.JobIntentService
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import hussein.apps.talabaty.HomeActivity
import hussein.apps.talabaty.Model.Session
import java.io.File
import java.time.Duration
import kotlin.concurrent.thread
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Runs the app as a device would: starts the activity the manifest's launcher intent names, starts
 * each activity the app asks for, lets (virtual and real) time pass so timers fire and network
 * answers arrive, and tells what is shown.
 */
class AppDriver(private val log: (String) -> Unit = {}) {
    val app: Application = RuntimeEnvironment.getApplication()
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    val shown = mutableListOf<String>()
    private var lastDialog: Dialog? = null

    /** The activity on top, once the ones the app asked for have started. */
    val current: Activity
        get() {
            followStartedActivities()
            return controllers.last { !it.get().isFinishing }.get()
        }

    init {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) {
                (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(
                    object : FragmentManager.FragmentLifecycleCallbacks() {
                        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) =
                            record("fragment " + f.javaClass.name)
                    }, true
                )
            }

            override fun onActivityResumed(activity: Activity) = record("activity " + activity.javaClass.name)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun record(what: String) {
        shown += what
        log(what)
    }

    /** Starts the app from its launcher intent, with the link as the intent's data if given. */
    fun launch(link: String? = null): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        if (link != null) {
            intent.data = android.net.Uri.parse(link)
        }
        start(intent)
        return controllers.last().get()
    }

    private fun start(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        controllers += Robolectric.buildActivity(type, intent).setup()
    }

    /**
     * Leaves the app: the activities still open stop and close, as their process would end, so
     * that none of their screens outlives the test and answers events a later test sends.
     */
    fun close() = controllers.filter { !it.get().isFinishing }.asReversed().forEach { it.pause().stop().destroy() }

    /** Lets this much time pass, in small steps, starting the activities the app asks for. */
    fun advance(millis: Long) {
        var left = millis
        while (left > 0) {
            val step = minOf(left, 25L)
            Thread.sleep(step)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            left -= step
            followStartedActivities()
            runEnqueuedWork()
            noteDialog()
        }
    }

    /** Runs the work enqueued for a JobIntentService (see WorkKeepingJobScheduler) on its own thread, to its end. */
    private fun runEnqueuedWork() {
        while (WorkKeepingJobScheduler.enqueued.isNotEmpty()) {
            val (service, intent) = WorkKeepingJobScheduler.enqueued.removeAt(0)
            @Suppress("UNCHECKED_CAST")
            val instance = Robolectric.buildService(Class.forName(service.className) as Class<Service>).create().get()
            val work = JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            work.isAccessible = true
            val worker = thread { work.invoke(instance, intent) }
            while (worker.isAlive) {
                shadowOf(Looper.getMainLooper()).idle()
                worker.join(10)
            }
        }
    }

    /** Starts the app from its launcher as a user who signed in before, and waits until HomeActivity shows. */
    fun launchSignedIn(email: String = "sara@example.com", password: String = "sara-pass"): Activity {
        Session(app).apply { setIsLoggedIn(true); setEmail(email); setPassword(password) }
        launch()
        advanceUntil(10_000) { current is HomeActivity }
        return current
    }

    /** Lets time pass until the condition holds, or the limit passes. */
    fun advanceUntil(limit: Long, done: () -> Boolean) {
        var waited = 0L
        while (!done() && waited < limit) {
            advance(100)
            waited += 100
        }
    }

    private fun followStartedActivities() {
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: return
            if (next.component != null && next.component!!.packageName == app.packageName) {
                start(next)
            }
        }
    }

    private fun noteDialog() {
        val dialog = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog !== lastDialog && dialog.isShowing) {
            lastDialog = dialog
            record("dialog " + texts(dialog.window!!.decorView).joinToString(" | "))
        }
    }

    /** Clicks the view showing this text in the dialog on top. */
    fun clickInDialog(text: String) {
        val dialog = ShadowDialog.getLatestDialog()!!
        find(dialog.window!!.decorView) { it is TextView && it.text.toString().equals(text, ignoreCase = true) }!!.performClick()
        advance(50)
    }

    /** Clicks the view under root that shows this text, or the clickable view that holds it. */
    fun tap(root: View, text: String) {
        var target = find(root) { it is TextView && it.text.toString() == text }!!
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        advance(300)
    }

    /** Whether a progress dialog is on screen. */
    fun spinnerShown() = ShadowDialog.getShownDialogs().any { it is ProgressDialog && it.isShowing }

    /** The first view under this one that matches. */
    fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /** Every text on screen under this view, in order. */
    fun texts(view: View): List<String> = when {
        view is TextView && view.isShown && view.text.isNotBlank() -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Draws the current screen, with a showing dialog on top, into a PNG file. */
    fun screenshot(file: File) {
        val root = current.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        lastDialog?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
            canvas.save()
            canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        log("screenshot " + file.path)
    }
}
