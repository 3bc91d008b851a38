package br.com.jaltetix.startWebscanner.model.domain;

/**
 * Enumarator padrão de log
 */
public enum LogType {

	/** Informação **/
	INFO,
	/** Erro **/
	ERROR,
	/** Aviso **/
	WARNING,
	/** Erro Fatal **/
	FATAL;

}
