/*
 * Empty interface for the points API; NetworkModule builds its instance from a RetrofitFactory.
 */
package hussein.apps.talabaty.points.data.remote

interface PointsApiInterface
