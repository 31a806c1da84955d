/*
 * Told when the bundled address database has been copied into place.
 */
package com.elvolix.common.net.model;

public interface AddressOperationSaveClickListener {

    void onCopyFinished(boolean success);
}
