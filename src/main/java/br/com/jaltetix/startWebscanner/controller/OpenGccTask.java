/*
 * Checks that a product, user and capture agency were given and, if so, starts scanner.jar in a
 * separate process with them as a query-string argument and then ends the JVM. If a value is
 * missing, it shows the validation message and returns. OpenGccValidation supplies both the check
 * and the message, so getMessage is read only after isValid has failed.
 */
package br.com.jaltetix.startWebscanner.controller;

import br.com.jaltetix.startWebscanner.model.domain.CommandExecution;
import br.com.jaltetix.startWebscanner.model.domain.validation.OpenGccValidation;

import java.io.IOException;

import javax.swing.JOptionPane;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Executa a tarefa de iniciar a aplicação do OpenGCC
 *  
 */
public class OpenGccTask {

	private String            product;
	private String            user;
	private String            agency;
	private OpenGccValidation ogv = new OpenGccValidation();
	
	static Logger logger = LogManager.getLogger(OpenGccTask.class.getName());

	public OpenGccTask(String product, String user, String agencyCapture) {
		this.product = product;
		this.user = user;
		this.agency = agencyCapture;
	}

	public void execute() {
		if (ogv.isValid(product, user, agency)) {
			try {
				logger.info("chamando o scanner.jar com os parametros Produto: {}, usuario: {} e agencia: {}", product, user, agency);
				CommandExecution.executeApplication("javaw -jar scanner.jar \"?product=" + product + "&usuarioCaptura=" + user + "&agencyCapture=" + agency + "\"");
			} catch (IOException e) {
				logger.error("IO {}", e);
				e.printStackTrace();
				JOptionPane.showMessageDialog(null, "Erro ao iniciar o scanner: " + e.getMessage(), "GCC", JOptionPane.ERROR_MESSAGE);
				System.exit(1); // nao retorna: o finally nao sai com 0
			} catch (InterruptedException e) {
				logger.error("interrupted {}", e);
				e.printStackTrace();
			} finally {
				// Runs after a launch or an interruption and exits with 0 without waiting for the
				// scanner, since executeApplication only starts the process.
				System.exit(0);
			}
		}
		else {
			JOptionPane.showMessageDialog(null, ogv.getMessage(), "GCC", JOptionPane.INFORMATION_MESSAGE);
		}
	}
}
