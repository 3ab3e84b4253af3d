package hussein.apps.talabaty.gpay.ui.categories

import dagger.hilt.android.AndroidEntryPoint

/**
 * The bill-services categories destination of the navigation graph.
 */
@AndroidEntryPoint
class CategoriesFragment : Hilt_CategoriesFragment()
