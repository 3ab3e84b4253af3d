/*
 * Forwards both ChangeAddressRepo calls unchanged to RemoteDataSource.
 */
package com.galdalor.remote.data.repo.changeaddress

import com.galdalor.remote.data.remote.RemoteDataSource
import javax.inject.Inject

class ChangeAddressReposImp @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : ChangeAddressRepo {

    /**
     * Return types are inferred from RemoteDataSource, so they must match ChangeAddressRepo's
     * declared types for these overrides to compile.
     */
    override suspend fun getArea() = remoteDataSource.getArea()

    override suspend fun changeAddress(areaId: String, compoundId: String, compoundName: String) =
        remoteDataSource.changeAddress(areaId, compoundId, compoundName)
}
