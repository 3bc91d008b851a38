package br.com.jaltetix.startWebscanner.controller;

import br.com.jaltetix.startWebscanner.infra.OpenDeskConfig;
import br.com.jaltetix.startWebscanner.model.domain.CommandExecution;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ConfirmController {
	private static Logger logger = LogManager.getLogger(ConfirmController.class.getName());
	
	private String cpfCnpj;

	/**
	 * Instancia de um objeto do tipo {@link ConfirmController}
	 * 
	 * @param cpfCnpj
	 */
	public ConfirmController(String cpfCnpj) {
		super();
		this.cpfCnpj = cpfCnpj;
	}
	
    /**
     * Executa o scanner do opendesk em um novo processo
     * 
     * @return codigo de saida do processo
     */
	public int execute() {
		String ambiente = OpenDeskConfig.getProperty("ambiente");
		String path = OpenDeskConfig.getProperty("path").trim();
		path = path.replace("$s", ambiente);
		logger.info("Executando chamada do GCCD no caminho:{}", new Object[] {path});

        int returnGccd = CommandExecution.getExitValue("javaw -jar " + path + "scanner.jar \"?product=CMBO03&cpfCnpj=" + cpfCnpj + "&ambiente=" + ambiente + "\"");

        
        logger.info("Retorno da chamada: {}", new Object[] {returnGccd});
        return returnGccd;
	}

}
