/*
 * ViewModel that takes a PointsRemoteDataSource and a CoroutineDispatcher by injection; as plain
 * parameters, neither is kept after construction.
 */
package hussein.apps.talabaty.points.ui.points

import androidx.lifecycle.ViewModel
import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class PointsViewModel @Inject constructor(
    pointsRemoteDataSource: PointsRemoteDataSource,
    ioDispatcher: CoroutineDispatcher
) : ViewModel()
