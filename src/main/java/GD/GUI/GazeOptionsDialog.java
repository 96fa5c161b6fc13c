/*
 * Builds a settings dialog whose content is a tabbed pane of five pages (connected clients,
 * identification, graphics, network, about) above a right-aligned OK and Cancel row, with every
 * page laid out by absolute pixel bounds. The canvas passed to the constructor is kept and read
 * only when Show runs. Show first refills the clients list from the canvas's client map and then
 * makes the dialog visible, so the list shows the map as it was at the last Show call.
 */
package GD.GUI;

import GD.Data.IGazeClient;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.SystemColor;
import java.util.Iterator;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**Dialog class for the Gaze plugin
 */
public class GazeOptionsDialog extends JDialog {
	/**
	 * Source of the clients map read by FillClientsList; it is dereferenced there, so it must not
	 * be null by the time Show is called.
	 */
	private IGazeCanvas mCanvas;
	private final JPanel contentPanel = new JPanel();
	private JTextField mClientName;
	private JTextField mSelfName;
	private JTextField mMPS;
	private JTextField mListenerPath;
	private JTextField mFPS;
	private JTextArea mClientDescription;
	/**
	 * Its model is set to a DefaultListModel in the constructor, and FillClientsList casts the
	 * model back to that type, so installing a different model type would make Show fail with a
	 * ClassCastException.
	 */
	private JList mClientsList;

	/**Constructor
	 * @param cnv Pointer to the VNC canvas window
	 */
	public GazeOptionsDialog(IGazeCanvas cnv) {
		mCanvas = cnv;
		setTitle("Gaze Data settings");
		// Position and size are in screen pixels; the page contents below reach x = 409 at most,
		// which fits inside this 450 pixel width.
		setBounds(100, 100, 450, 341);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		// The grid has one row with as many columns as there are children; with the tabbed pane as
		// the only child, it fills the whole padded content area.
		contentPanel.setLayout(new GridLayout(1, 0, 0, 0));
		
		JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP);
		tabbedPane.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent arg0) {
			}
		});
		contentPanel.add(tabbedPane);
		
		JPanel clientsPanel = new JPanel();
		tabbedPane.addTab("Connected clients", null, clientsPanel, null);
		// Index 0 is the clients tab added just above, so this call must follow addTab, since an
		// index that does not exist yet throws IndexOutOfBoundsException.
		tabbedPane.setEnabledAt(0, true);
		// With a null layout nothing sizes the children, so each component added to this page
		// needs its own setBounds call or it stays zero-sized and invisible; the same holds for
		// the other pages.
		clientsPanel.setLayout(null);
		mClientsList = new JList();
		mClientsList.setBorder(new LineBorder(new Color(0, 0, 0)));
		mClientsList.setModel(new DefaultListModel());
		mClientsList.setBounds(10, 11, 122, 210);
		clientsPanel.add(mClientsList);
		mClientsList.setBackground(Color.WHITE);
		mClientsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		mClientName = new JTextField();
		mClientName.setEditable(false);
		mClientName.setBounds(142, 48, 267, 20);
		clientsPanel.add(mClientName);
		mClientName.setBackground(SystemColor.text);
		mClientName.setColumns(10);
		
		JLabel lblName = new JLabel("Name");
		lblName.setBounds(142, 34, 120, 14);
		clientsPanel.add(lblName);
		
		JLabel lblDescription = new JLabel("Description");
		lblDescription.setBounds(142, 77, 161, 14);
		clientsPanel.add(lblDescription);
		
		mClientDescription = new JTextArea();
		mClientDescription.setBorder(new LineBorder(new Color(0, 0, 0)));
		mClientDescription.setBackground(Color.WHITE);
		mClientDescription.setLineWrap(true);
		mClientDescription.setEditable(false);
		mClientDescription.setBounds(142, 91, 267, 130);
		clientsPanel.add(mClientDescription);
		
		JCheckBox mClientVisibility = new JCheckBox("Draw gaze mark on the screen");
		mClientVisibility.setBounds(138, 9, 171, 23);
		clientsPanel.add(mClientVisibility);
		
		JPanel identPanel = new JPanel();
		tabbedPane.addTab("Identification", null, identPanel, null);
		identPanel.setLayout(null);
		
		JLabel lblSelfName = new JLabel("Name");
		lblSelfName.setBounds(10, 11, 399, 14);
		identPanel.add(lblSelfName);
		
		mSelfName = new JTextField();
		mSelfName.setColumns(10);
		mSelfName.setBackground(UIManager.getColor("TextField.background"));
		mSelfName.setBounds(10, 25, 399, 20);
		identPanel.add(mSelfName);
		
		JLabel lblSelfDescription = new JLabel("Description");
		lblSelfDescription.setBounds(10, 54, 399, 14);
		identPanel.add(lblSelfDescription);

		JTextArea mSelfDescription = new JTextArea();
		mSelfDescription.setBorder(new LineBorder(Color.LIGHT_GRAY));
		mSelfDescription.setLineWrap(true);
		mSelfDescription.setEditable(false);
		mSelfDescription.setBackground(UIManager.getColor("TextField.background"));
		mSelfDescription.setBounds(10, 68, 399, 153);
		identPanel.add(mSelfDescription);
		
		GazeMarkPanel canvas = new GazeMarkPanel();
		canvas.setBounds(10, 11, 100, 100);
		
		JPanel graphicsPanel = new JPanel();
		tabbedPane.addTab("Graphics", null, graphicsPanel, null);
		graphicsPanel.setLayout(null);
		
		JLabel lblFpsframesPer = new JLabel("FPS (frames per second)");
		lblFpsframesPer.setBounds(198, 11, 123, 14);
		graphicsPanel.add(lblFpsframesPer);
		
		mFPS = new JTextField();
		mFPS.setHorizontalAlignment(SwingConstants.CENTER);
		mFPS.setColumns(10);
		mFPS.setBackground(UIManager.getColor("TextField.background"));
		mFPS.setBounds(198, 25, 122, 20);
		graphicsPanel.add(mFPS);
		
		JCheckBox mDrawShapes = new JCheckBox("Draw shapes");
		mDrawShapes.setBounds(198, 52, 97, 23);
		graphicsPanel.add(mDrawShapes);
		
		JCheckBox mDrawLabels = new JCheckBox("Draw labels");
		mDrawLabels.setActionCommand("Draw labels");
		mDrawLabels.setBounds(198, 78, 97, 23);
		graphicsPanel.add(mDrawLabels);
		
		JPanel markTypePanel = new JPanel();
		markTypePanel.setBorder(new LineBorder(new Color(0, 0, 0)));
		markTypePanel.setBounds(10, 11, 178, 210);
		graphicsPanel.add(markTypePanel);
		markTypePanel.setLayout(null);
		
		JComboBox mMarkTypes = new JComboBox();
		mMarkTypes.setBounds(10, 11, 157, 20);
		markTypePanel.add(mMarkTypes);
		// The three mark types are plain strings, so any code reading the combo box selection gets
		// text, not mark objects.
		mMarkTypes.setModel(new DefaultComboBoxModel(new String[] {"Oval", "Oval with pointer", "Crosshair"}));
		
		JPanel mMarkPanel = new JPanel();
		mMarkPanel.setBackground(Color.LIGHT_GRAY);
		mMarkPanel.setBounds(10, 42, 157, 157);
		markTypePanel.add(mMarkPanel);
		mMarkPanel.setBorder(new LineBorder(new Color(0, 0, 0)));
		
		JPanel netPanel = new JPanel();
		tabbedPane.addTab("Network", null, netPanel, null);
		netPanel.setLayout(null);
		
		mMPS = new JTextField();
		mMPS.setColumns(10);
		mMPS.setBackground(Color.LIGHT_GRAY);
		mMPS.setBounds(10, 25, 135, 20);
		netPanel.add(mMPS);
		
		JLabel lblMpsmessagesPer = new JLabel("MPS (messages per second)");
		lblMpsmessagesPer.setBounds(10, 11, 399, 14);
		netPanel.add(lblMpsmessagesPer);
		
		JLabel lblListenerDllPath = new JLabel("Listener dll path");
		lblListenerDllPath.setBounds(10, 155, 369, 14);
		netPanel.add(lblListenerDllPath);
		
		mListenerPath = new JTextField();
		mListenerPath.setEditable(false);
		mListenerPath.setColumns(10);
		mListenerPath.setBackground(Color.LIGHT_GRAY);
		mListenerPath.setBounds(10, 169, 399, 20);
		netPanel.add(mListenerPath);
		
		JCheckBox mTrackMe = new JCheckBox("Send gaze data to the server");
		mTrackMe.setBounds(6, 52, 171, 23);
		netPanel.add(mTrackMe);
		
		JPanel aboutPanel = new JPanel();
		tabbedPane.addTab("About...", null, aboutPanel, null);
		aboutPanel.setLayout(null);
		
		JTextPane txtpnGazeenabledTightvncJava = new JTextPane();
		txtpnGazeenabledTightvncJava.setText("Gaze-enabled TightVNC Java client \r\n\r\nVersion: *.*.*.*\r\n\r\nAuthor: John Doe\r\n\r\nDate: **/**/****");
		txtpnGazeenabledTightvncJava.setBounds(10, 11, 399, 210);
		aboutPanel.add(txtpnGazeenabledTightvncJava);
		
		JPanel buttonPane = new JPanel();
		buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
		getContentPane().add(buttonPane, BorderLayout.SOUTH);
		
		JButton okButton = new JButton("OK");
		okButton.setActionCommand("OK");
		buttonPane.add(okButton);
		// Making OK the root pane's default button lets the Enter key press it from anywhere in
		// the dialog.
		getRootPane().setDefaultButton(okButton);
		
		JButton cancelButton = new JButton("Cancel");
		cancelButton.setActionCommand("Cancel");
		buttonPane.add(cancelButton);
	}

	/**Show dialog method
	 */
	public void Show() {
		// The list is refilled on every call and before the dialog becomes visible, so each
		// opening starts from the canvas's current client set.
		FillClientsList();
		setVisible(true);
	}

	/**Method fills the list of clients
	 */
	private void FillClientsList() {
		// Values come out in HashMap iteration order, which is not guaranteed to match key order
		// or insertion order.
		Iterator<IGazeClient> clients = mCanvas.Clients().values().iterator();
		DefaultListModel model = (DefaultListModel)mClientsList.getModel();
		// Clearing first keeps repeated Show calls from appending duplicate entries.
		model.clear();
		while (clients.hasNext()) {
			// The list stores each client's toString text rather than the client object, so a
			// selected entry cannot be traced back to its client without another lookup.
			model.addElement(clients.next().toString());
		}
	}
}
