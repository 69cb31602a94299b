package com.lorvivia.wallcraftqr.model
