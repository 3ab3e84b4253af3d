/*
 * Empty interface for points data, bound by NetworkModule from PointsRemoteDataSourceImpl.
 */
package hussein.apps.talabaty.points.data.remote

interface PointsRemoteDataSource
