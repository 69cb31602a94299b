/*
 * Empty class carrying only the data-binding BindingBuildInfo annotation.
 */
package com.lorvivia.wallcraftqr;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
