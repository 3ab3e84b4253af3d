/*
 * Implements the empty PointsRemoteDataSource and holds an injected PointsApiInterface.
 */
package hussein.apps.talabaty.points.data.remote

import javax.inject.Inject

class PointsRemoteDataSourceImpl @Inject constructor(
    private val api: PointsApiInterface
) : PointsRemoteDataSource
