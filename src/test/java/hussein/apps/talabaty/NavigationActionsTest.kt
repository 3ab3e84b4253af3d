/*
 * Checks every navigation action generated for the app's nav graph. It invokes the public static
 * factory methods of the listed Directions classes with string arguments, navigates each from the
 * home activity's nav host, and compares the shown fragment's class and arguments with the graph's
 * destination. CreateOrderFragment's argument class is also read back from the fragment's bundle
 * and from a SavedStateHandle, and is checked to refuse missing required arguments.
 */
package hussein.apps.talabaty

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import hussein.apps.talabaty.Fragments.ContactUsFragmentDirections
import hussein.apps.talabaty.Fragments.CreateOrderFragment
import hussein.apps.talabaty.Fragments.CreateOrderFragmentArgs
import hussein.apps.talabaty.Fragments.CreateOrderFragmentDirections
import hussein.apps.talabaty.Fragments.PauseDeliveriesFragmentDirections
import hussein.apps.talabaty.Fragments.ProductDetailsFragmentDirections
import hussein.apps.talabaty.Fragments.Wallet.OnlinePaymentDirections
import hussein.apps.talabaty.dialog.CreateHolidayDialogueDirections
import hussein.apps.talabaty.dialog.topicon.GaldalorTopIconDialogDirections
import hussein.apps.talabaty.gpay.ui.categories.CategoriesFragmentDirections
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppDriver
import testsupport.StubBackend

@RunWith(RobolectricTestRunner::class)
class NavigationActionsTest {
    /** Reads a screen's arguments through the SavedStateHandle its default ViewModel factory makes. */
    class ArgsHolder(val handle: SavedStateHandle) : ViewModel()

    @get:Rule
    val backend = StubBackend()
    private val driver by lazy { AppDriver() }
    private val host get() = (driver.current as HomeActivity).supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment

    /**
     * Also asserts the sign-in ended on the home activity, using the shown history as the failure
     * message.
     */
    private fun home(): NavController {
        driver.launchSignedIn()
        assertTrue(driver.shown.toString(), driver.current is HomeActivity)
        return host.navController
    }

    @Test
    fun everyActionReachesItsDestinationWithItsArguments() {
        val nav = home()
        // Each parameter gets "value0", "value1" and so on, so every factory parameter must accept
        // a String. distinct drops equal directions returned by more than one class, leaving 46.
        val actions = listOf(NavGraphDirections::class.java, ContactUsFragmentDirections::class.java, CreateOrderFragmentDirections::class.java,
            PauseDeliveriesFragmentDirections::class.java, ProductDetailsFragmentDirections::class.java, OnlinePaymentDirections::class.java,
            CreateHolidayDialogueDirections::class.java, GaldalorTopIconDialogDirections::class.java, CategoriesFragmentDirections::class.java)
            .flatMap { type -> type.declaredMethods.filter { Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers) } }
            .map { it.invoke(null, *Array(it.parameterCount) { i -> "value$i" }) as NavDirections }.distinct()
        assertEquals(46, actions.size)
        for (action in actions) {
            // Every action starts from the start destination, so earlier navigations do not affect
            // it.
            nav.popBackStack(nav.graph.startDestination, false)
            // A global action is found on the graph itself; otherwise exactly one node of the
            // graph must define it (single throws if not), and that node is navigated to first.
            val source = nav.graph.takeIf { it.getAction(action.actionId) != null } ?: nav.graph.single { it.getAction(action.actionId) != null }.also { nav.navigate(it.id) }
            nav.navigate(action)
            // Shown without drawing a frame: under Robolectric the search screen's layout listener
            // asks for a new layout on every frame, so letting frames run there never ends.
            host.childFragmentManager.executePendingTransactions()
            // The expected destination comes from the action's definition on the source, not from
            // the directions object.
            val destination = nav.graph.findNode(source.getAction(action.actionId)!!.destinationId)!!
            assertEquals(destination, nav.currentDestination)
            val shown = host.childFragmentManager.fragments.last()
            // Destinations are either fragments or dialogs; any other kind fails the cast.
            val className = (destination as? FragmentNavigator.Destination)?.className ?: (destination as DialogFragmentNavigator.Destination).className
            assertEquals(className, shown.javaClass.name)
            // Each argument the directions carry must reach the fragment unchanged.
            action.arguments.keySet().forEach { assertEquals(action.arguments[it], shown.requireArguments()[it]) }
            if (shown is CreateOrderFragment) {
                val args = CreateOrderFragmentArgs.fromBundle(shown.requireArguments())
                val saved = CreateOrderFragmentArgs.fromSavedStateHandle(ViewModelProvider(shown).get(ArgsHolder::class.java).handle)
                // categoryType and categoryId are the first and second factory parameters.
                assertEquals(listOf("value0", "value1"), listOf(args.categoryType, args.categoryId))
                assertEquals(args, saved)
            }
        }
    }

    @Test
    fun createOrderArgumentsRefuseAMissingRequiredArgument() {
        val nav = home()
        // Navigating by id passes no arguments.
        nav.navigate(R.id.createOrderFragment)
        driver.advance(50)
        val bundle = host.childFragmentManager.fragments.last().arguments ?: bundleOf()
        val missingType = assertThrows(IllegalArgumentException::class.java) { CreateOrderFragmentArgs.fromBundle(bundle) }
        // With nothing present, categoryType is the one reported from the bundle; once it is
        // present in the handle, categoryId is reported next.
        assertTrue(missingType.message!!.contains("\"categoryType\" is missing"))
        val missingId = assertThrows(IllegalArgumentException::class.java) {
            CreateOrderFragmentArgs.fromSavedStateHandle(SavedStateHandle(mapOf("categoryType" to "offers")))
        }
        assertTrue(missingId.message!!.contains("\"categoryId\" is missing"))
    }
}
