package com.galdalor.remote.data.repo.changeaddress

interface ChangeAddressRepo
