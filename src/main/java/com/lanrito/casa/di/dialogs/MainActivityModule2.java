package com.lanrito.casa.di.dialogs;

import dagger.Module;

/**
 * Installed in MainActivity's subcomponent; MainActivity needs no bindings of its own.
 */
@Module
public abstract class MainActivityModule2 {

    private MainActivityModule2() {
    }
}
