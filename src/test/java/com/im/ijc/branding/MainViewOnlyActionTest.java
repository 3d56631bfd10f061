/*
 * Checks that the branding module's Window menu entry resolves to an action that carries its own
 * label, runs the platform's show-editor-only action and hides the platform's own menu entry.
 * PlatformLayer contributes the platform's menu entry as a fallback layer, and the test registers
 * a Platform object as the platform action before resolving the branding shadow.
 */
package com.im.ijc.branding;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;

import org.netbeans.junit.MockServices;
import org.netbeans.junit.NbTestCase;
import org.openide.awt.DynamicMenuContent;
import org.openide.cookies.InstanceCookie;
import org.openide.filesystems.FileUtil;
import org.openide.filesystems.MultiFileSystem;
import org.openide.loaders.DataObject;

public class MainViewOnlyActionTest extends NbTestCase {
    public MainViewOnlyActionTest(String name) {
        super(name);
    }

    public void testWindowMenuRunsPlatformActionUnderOwnLabel() throws Exception {
        MockServices.setServices(PlatformLayer.class);
        Platform platform = new Platform();
        // The instanceCreate attribute makes the .instance file yield this exact object, so the
        // calls it records come from the resolved action.
        FileUtil.createData(FileUtil.getConfigRoot(),
                "Actions/Window/org-netbeans-core-windows-actions-ShowEditorOnlyAction.instance")
                .setAttribute("instanceCreate", platform);
        Action action = (Action) DataObject.find(
                FileUtil.getConfigFile("Menu/Window/com-im-ijc-branding-MainViewOnlyAction.shadow"))
                .getLookup().lookup(InstanceCookie.class).instanceCreate();
        assertEquals("Show Main View Only", action.getValue(Action.NAME));
        action.actionPerformed(null);
        assertEquals(1, platform.calls);
        // assertSame on the empty array proves the menu presenters are the platform action's own
        // array and not a copy.
        assertSame(platform.items, ((DynamicMenuContent) action).getMenuPresenters());
        assertEquals("Show Main View Only", platform.getValue(Action.NAME));
        // The platform's shadow created in PlatformLayer must be hidden from the merged
        // configuration.
        assertNull(FileUtil.getConfigFile("Menu/Window/ShowEditorOnlyAction.shadow"));
    }

    public static class PlatformLayer extends MultiFileSystem {
        public PlatformLayer() throws Exception {
            super(FileUtil.createMemoryFileSystem());
            getRoot().setAttribute("fallback", true);
            FileUtil.createData(getRoot(), "Menu/Window/ShowEditorOnlyAction.shadow");
        }
    }

    static class Platform extends AbstractAction implements DynamicMenuContent {
        int calls;
        final JComponent[] items = {};

        @Override
        public void actionPerformed(ActionEvent e) {
            calls++;
        }

        @Override
        public JComponent[] getMenuPresenters() {
            return items;
        }

        @Override
        public JComponent[] synchMenuPresenters(JComponent[] items) {
            return null;
        }
    }
}
