/*
 * Builds a modal, always-on-top dialog that asks for a CPF or CNPJ number and sets the JVM's exit
 * status from the user's choice. OK runs ValidationUtil.isCpfCnpjValid on the typed text. An
 * invalid value keeps the dialog open with an error, while a valid one hides the dialog, runs the
 * scanner through ConfirmController and exits with that process's exit code. Cancel exits with 2.
 * The layout nests JGoodies FormLayout panels inside BorderLayout panels.
 */
package br.com.jaltetix.startWebscanner.view;

import br.com.jaltetix.startWebscanner.controller.ConfirmController;
import br.com.jaltetix.startWebscanner.util.ValidationUtil;

import com.jgoodies.forms.factories.Borders;
import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Visão inicial da aplicação
 */
public class StartWebscanner extends JDialog{
	private static final long serialVersionUID = 1L;
	
	protected static final int PREINITIALIZATION_ERROR = 4;
	
    public StartWebscanner() {
        initComponents();
    }
    
    /**
     * Every component is created before any is configured, so setDefaultButton and the listeners
     * refer to real objects; pressing Enter in the dialog fires OK.
     */
    private void initComponents() {

        dialogPane = new JPanel();
        contentPanel = new JPanel();
        logoPanel = new JPanel();
        avisoLabel = new JLabel();
        fieldsPanel = new JPanel();
        cpfCnpjlabel = new JLabel();
        cpfCnpjtextField = new JTextField();
        buttonBar = new JPanel();
        okButton = new JButton();
        cancelButton = new JButton();

        //======== this ========
        setTitle("GCCD");
        // Being modal, setVisible(true) blocks the calling main thread until the dialog is hidden
        // or disposed.
        setModal(true);
        setAlwaysOnTop(true);
        setMinimumSize(new Dimension(390, 260));
        // Closing the window disposes the dialog without calling System.exit, so neither OK's nor
        // Cancel's exit code is used on that path.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        getRootPane().setDefaultButton(okButton);
        Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout());

        //======== dialogPane ========
        {
            dialogPane.setBorder(Borders.createEmptyBorder("7dlu, 7dlu, 7dlu, 7dlu"));
            dialogPane.setBackground(Color.white);
            dialogPane.setMinimumSize(new Dimension(390, 275));
            dialogPane.setPreferredSize(new Dimension(390, 180));
            dialogPane.setLayout(new BorderLayout());

            //======== contentPanel ========
            {
                contentPanel.setBackground(Color.white);
                // One growing column; rows 1, 3 and 5 hold the logo, the notice and the fields,
                // while rows 2 and 4 are line gaps, which is why the CC.xy row numbers skip even
                // values.
                contentPanel.setLayout(new FormLayout(
                    "default:grow",
                    "default, $lgap, top:default, $lgap, default:grow"));

                //======== logoPanel ========
                {
                    logoPanel.setBackground(Color.white);
                    logoPanel.setLayout(new FlowLayout());
                }
                contentPanel.add(logoPanel, CC.xy(1, 1));

                //---- avisoLabel ----
                avisoLabel.setText("Favor preencher somente com n\u00fameros, n\u00e3o usar formata\u00e7\u00e3o");
                contentPanel.add(avisoLabel, CC.xy(1, 3));

                //======== fieldsPanel ========
                {
                    fieldsPanel.setBackground(Color.white);
                    // Label in column 1, a related-components gap in column 2 and the text field
                    // in column 3.
                    fieldsPanel.setLayout(new FormLayout(
                        "default:grow, $rgap, default:grow",
                        "fill:default"));

                    //---- cpfCnpjlabel ----
                    cpfCnpjlabel.setText("CPF / CNPJ");
                    fieldsPanel.add(cpfCnpjlabel, CC.xy(1, 1));

                    //---- cpfCnpjtextField ----
                    cpfCnpjtextField.setPreferredSize(new Dimension(100, 20));
                    cpfCnpjtextField.setMinimumSize(new Dimension(100, 20));
                    fieldsPanel.add(cpfCnpjtextField, CC.xy(3, 1));
                }
                contentPanel.add(fieldsPanel, CC.xy(1, 5));
            }
            dialogPane.add(contentPanel, BorderLayout.CENTER);

            //======== buttonBar ========
            {
                buttonBar.setBorder(Borders.createEmptyBorder("5dlu, 0dlu, 0dlu, 0dlu"));
                buttonBar.setBackground(Color.white);
                // The glue column takes the extra width, pushing OK in column 2 and Cancel in
                // column 4 to the right edge, with a gap in column 3.
                buttonBar.setLayout(new FormLayout(
                    "$glue, $button, $rgap, $button",
                    "bottom:pref"));

                //---- okButton ----
                okButton.setText("OK");
                okButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                    	if (!ValidationUtil.isCpfCnpjValid(cpfCnpjtextField.getText())) {
                    		JOptionPane.showMessageDialog(StartWebscanner.this, "O parâmetro cpfCnpj é inválido", "Erro", JOptionPane.ERROR_MESSAGE);
                    	}
                    	else {
                    		// Hidden first, because execute blocks this event thread until the
                    		// scanner process ends; System.exit then passes on that exit code, or
                    		// -1 when the process could not be started.
                    		StartWebscanner.this.setVisible(false);
                    		ConfirmController cl = new ConfirmController(cpfCnpjtextField.getText());
                    		System.exit(cl.execute());
                    	}
                    }
                });
                buttonBar.add(okButton, CC.xy(2, 1));

                //---- cancelButton ----
                cancelButton.setText("Cancel");
                cancelButton.addActionListener(new ActionListener() {
                	public void actionPerformed(ActionEvent e) {
                        // Ends the JVM at once with status 2, without validating the field or
                        // running the scanner.
                        System.exit(2);
                    }
                });
                buttonBar.add(cancelButton, CC.xy(4, 1));
            }
            dialogPane.add(buttonBar, BorderLayout.SOUTH);
        }
        contentPane.add(dialogPane, BorderLayout.CENTER);
        // pack runs before setLocationRelativeTo so the position is computed from the final size.
        pack();
        setLocationRelativeTo(getOwner());
    }


    private JPanel dialogPane;
    private JPanel contentPanel;
    private JPanel logoPanel;
    private JLabel avisoLabel;
    private JPanel fieldsPanel;
    private JLabel cpfCnpjlabel;
    private JTextField cpfCnpjtextField;
    private JPanel buttonBar;
    private JButton okButton;
    private JButton cancelButton;
}
