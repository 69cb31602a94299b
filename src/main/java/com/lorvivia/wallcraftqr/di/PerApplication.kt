/*
 * Scope caching one instance per root component for its lifetime.
 */
package com.lorvivia.wallcraftqr.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerApplication
