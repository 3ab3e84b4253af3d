package testsupport

import android.app.job.JobInfo
import android.app.job.JobWorkItem
import android.content.ComponentName
import android.content.Intent
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import org.robolectric.shadows.ShadowJobScheduler

/**
 * The device's JobScheduler, keeping the work that the app enqueues for a JobIntentService so
 * that AppDriver can run it as the system would. A test turns it on with
 * `@Config(shadows = [WorkKeepingJobScheduler::class])`.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
class WorkKeepingJobScheduler : ShadowJobScheduler.ShadowJobSchedulerImpl() {
    @Implementation
    override fun enqueue(job: JobInfo, work: JobWorkItem): Int {
        enqueued += job.service to work.intent
        return super.enqueue(job, work)
    }

    companion object {
        val enqueued = mutableListOf<Pair<ComponentName, Intent>>()

        @Resetter
        @JvmStatic
        fun reset() = enqueued.clear()
    }
}
