package com.lanrito.casa.di.dialogs;

import dagger.Module;

/**
 * In AppComponent's module list; it binds nothing.
 */
@Module
public abstract class ReaderModule {

    private ReaderModule() {
    }
}
