/*
 * Declares a view model subclass that adds no members of its own.
 */
package com.cylenex.norlaria.ui.nav.file;

import com.cylenex.norlaria.base.viewmodel.BaseViewModel;

public class FilesScannerModel extends BaseViewModel {

}
