package com.gardera.bbcenglish;

public final class R {
}
