/*
 * Stand-in for TakePhoto's InvokeListener (com.jph.takephoto, not served): checks each TakePhoto call's
 * permissions before it runs.
 */
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {

    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
