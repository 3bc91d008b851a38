/*
 * Checks, in the order product, user, capture agency, that each launch parameter is non-empty, and
 * records a user-facing message for the first empty one. It can also store product and agency in
 * the application's properties file.
 */
package br.com.jaltetix.startWebscanner.model.domain.validation;

import br.com.jaltetix.startWebscanner.infra.OpenDeskConfig;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Classe que efetua a validação dos parametros que será inicializado
 * a aplicação
 */
public class OpenGccValidation {

	private String message = null;
	
	static Logger logger = LogManager.getLogger(OpenGccValidation.class.getName());

	public OpenGccValidation() {
		logger.info("Validation");
	}
	
	/**
	 * Each argument must be non-null, since isEmpty is called on it; message is not cleared on
	 * success, so getMessage holds the text of the most recent failing call.
	 */
	public boolean isValid(String product, String user, String agencyCapture) {
		if (!product.isEmpty() && !product.equals(""))
		{
			if (!user.isEmpty() && !user.equals(""))
			{
				if (!agencyCapture.isEmpty() && !agencyCapture.equals(""))
				{
					return true;
				}
				else
				{
					message = "A ag\ufffdncia de captura deve ser informado!";
					return false;	
				}
			}
			else
			{
				message = "O Usu\ufffdrio deve ser informado!";
				return false;	
			}
		}
		else
		{
			message = "O Produto deve ser informado!";
			return false;
		}
	}

	public String getMessage() {
		return message;
	}
	
	public void updateConfig(String product, String user, String agencyCapture) throws FileNotFoundException, IOException {
		OpenDeskConfig.setProperty("product", product);
		OpenDeskConfig.setProperty("agencySender", agencyCapture);
		OpenDeskConfig.updateFile();
	}
	
	
}
