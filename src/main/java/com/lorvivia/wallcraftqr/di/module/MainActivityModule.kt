/*
 * Adds nothing to MainActivityModuleCore; MainActivity's injector subcomponent installs this
 * subclass.
 */
package com.lorvivia.wallcraftqr.di.module

import dagger.Module

@Module
abstract class MainActivityModule: MainActivityModuleCore()
