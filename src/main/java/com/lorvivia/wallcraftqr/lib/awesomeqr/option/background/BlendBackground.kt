package com.lorvivia.wallcraftqr.lib.awesomeqr.option.background

/**
 * A background blended under the code at [alpha]. It holds no picture of its own, so the ground
 * under the code stays as the renderer leaves it.
 */
class BlendBackground : Background()
