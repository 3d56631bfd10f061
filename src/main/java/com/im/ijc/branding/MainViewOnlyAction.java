/*
 * Wraps the platform's show-editor-only window action so it appears under this module's name.
 * Performing the action and building or syncing its menu items all go through getOrigAction, which
 * on first use loads the original action from the configuration filesystem, caches it and renames
 * it; later calls reuse that instance.
 */
package com.im.ijc.branding;

import java.awt.event.ActionEvent;
import java.io.IOException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;

import org.openide.awt.DynamicMenuContent;
import org.openide.cookies.InstanceCookie;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.loaders.DataObject;
import org.openide.loaders.DataObjectNotFoundException;
import org.openide.util.Exceptions;
import org.openide.util.NbBundle;

public class MainViewOnlyAction extends AbstractAction implements DynamicMenuContent {

    /**
     * Cached original action; stays null until the first getOrigAction call.
     */
    private AbstractAction origInstance = null;

    private MainViewOnlyAction() {
        putValue(NAME, NbBundle.getMessage(MainViewOnlyAction.class, "ShowEditorOnly"));
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        getOrigAction().actionPerformed(e);

    }

    /**
     * Factory used in place of the private constructor; each call returns a new wrapper with its
     * own empty cache.
     */
    public static Action create() {
        return new MainViewOnlyAction();
    }

    @Override
    public JComponent[] getMenuPresenters() {
        // The cast requires the original action to implement DynamicMenuContent, since menu items
        // are built by it.
        return ((DynamicMenuContent) getOrigAction()).getMenuPresenters();
    }

    @Override
    public JComponent[] synchMenuPresenters(JComponent[] jcs) {
        return ((DynamicMenuContent) getOrigAction()).synchMenuPresenters(jcs);
    }

    // Lazily obtains the platform's ShowEditorOnly action and renames it
    protected AbstractAction getOrigAction() {
        if (origInstance == null) {
            try {
                FileObject actionFO = FileUtil
                        .getConfigFile(
                                "Actions/Window/org-netbeans-core-windows-actions-ShowEditorOnlyAction.instance");
                DataObject dObj = DataObject.find(actionFO);
                InstanceCookie instance = dObj.getLookup().lookup(
                        InstanceCookie.class);

                origInstance = (AbstractAction) instance.instanceCreate();

            } catch (DataObjectNotFoundException ex) {
                Exceptions.printStackTrace(ex);
            } catch (IOException | ClassNotFoundException ex) {
                Exceptions.printStackTrace(ex);
            }
            // Overrides the original action's display name with the same bundle text this wrapper
            // uses.
            origInstance
                    .putValue(
                            Action.NAME,
                            NbBundle.getMessage(MainViewOnlyAction.class,
                                    "ShowEditorOnly"));

        }
        return origInstance;
    }
}
