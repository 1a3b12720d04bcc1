package com.bribelia.module_func_room.await_page.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.bribelia.module_base.Global
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The waiting room's rating dialog: brought back by the system without its questions and callbacks, it closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class OrsRatingDialogTest {

    @Test
    fun aRecreatedDialogCloses() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        OrsRatingDialog.show(controller.get().supportFragmentManager, "7", listOf(OrsQuestion(1, "个人")), {})
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(controller.get().supportFragmentManager.findFragmentByTag(OrsRatingDialog.TAG))

        // A rotation: the page asks for the questions again and shows a dialog of its own.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag(OrsRatingDialog.TAG))
    }
}
