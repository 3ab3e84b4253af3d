package com.galdalor.remote.data.repo.changeaddress

import com.galdalor.remote.data.remote.RemoteDataSource
import javax.inject.Inject

class ChangeAddressReposImp @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : ChangeAddressRepo
