package com.dorvinia.subfm.Sub.fragments;

/**
 * Runs shortly after the home screen is created: it refreshes the stored radios' program lists
 * once, as a pull-down does.
 */
final class RadioGroupDelayedTask implements Runnable {
    private final RadioGroupFragment fragment;

    RadioGroupDelayedTask(RadioGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The same refresh a pull-down starts, run once so both paths stay alike.
        fragment.onPullDown();
    }
}
