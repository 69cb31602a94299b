package com.lorvivia.domain
