/*
 * Epoxy DSL helpers that each create a fresh data-binding model, apply the caller's initializer to
 * it, and add it to the collector.
 */
package com.lorvivia.wallcraftqr

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.description(modelInitializer: DescriptionBindingModelBuilder.() -> Unit) {
    add(DescriptionBindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.header(modelInitializer: HeaderBindingModelBuilder.() -> Unit) {
    add(HeaderBindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.title(modelInitializer: TitleBindingModelBuilder.() -> Unit) {
    add(TitleBindingModel_().apply(modelInitializer))
}
