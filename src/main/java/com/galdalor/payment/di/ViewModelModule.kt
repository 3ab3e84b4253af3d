package com.galdalor.payment.di

import dagger.Module

@Module
object ViewModelModule
