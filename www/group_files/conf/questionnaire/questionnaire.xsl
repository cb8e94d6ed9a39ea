<?xml version="1.0" encoding="UTF-8"?>
<!--
  The default layout of a filled-in custom form for the PDF and TIFF exports: the form XML
  (questionnaire / page / category / QA or standardSet, see HealthFormOutput) to XSL-FO for FOP 0.20.5.
  A practice may lay out one questionnaire its own way in
  /www/group_files/conf/{practiceId}/questionnaire/questionnaire{qnaireId}.xsl.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">

  <xsl:template match="/questionnaire">
    <fo:root>
      <fo:layout-master-set>
        <fo:simple-page-master master-name="letter" page-width="8.5in" page-height="11in"
            margin-top="0.6in" margin-bottom="0.6in" margin-left="0.75in" margin-right="0.75in">
          <fo:region-body margin-bottom="0.4in"/>
          <fo:region-after extent="0.3in"/>
        </fo:simple-page-master>
      </fo:layout-master-set>
      <fo:page-sequence master-reference="letter">
        <fo:static-content flow-name="xsl-region-after">
          <fo:block font-family="Helvetica" font-size="8pt" text-align="end">
            <xsl:value-of select="title"/> - page <fo:page-number/>
          </fo:block>
        </fo:static-content>
        <fo:flow flow-name="xsl-region-body">
          <fo:block font-family="Helvetica" font-size="10pt">
            <fo:block font-size="16pt" font-weight="bold" space-after="4pt"><xsl:value-of select="title"/></fo:block>
            <xsl:apply-templates select="instructions"/>
            <xsl:apply-templates select="page"/>
            <xsl:apply-templates select="endMessage"/>
          </fo:block>
        </fo:flow>
      </fo:page-sequence>
    </fo:root>
  </xsl:template>

  <xsl:template match="instructions | endMessage">
    <xsl:if test="normalize-space(.)">
      <fo:block font-style="italic" space-before="6pt"><xsl:value-of select="."/></fo:block>
    </xsl:if>
  </xsl:template>

  <!-- Each page of the form starts a printed page. -->
  <xsl:template match="page">
    <fo:block>
      <xsl:if test="position() &gt; 1">
        <xsl:attribute name="break-before">page</xsl:attribute>
      </xsl:if>
      <xsl:apply-templates select="category"/>
    </fo:block>
  </xsl:template>

  <xsl:template match="category">
    <fo:block font-size="12pt" font-weight="bold" space-before="12pt" space-after="2pt"
        border-bottom-style="solid" border-bottom-width="0.5pt"><xsl:value-of select="@name"/></fo:block>
    <xsl:if test="normalize-space(note)">
      <fo:block font-style="italic"><xsl:value-of select="note"/></fo:block>
    </xsl:if>
    <xsl:apply-templates select="QA | standardSet"/>
  </xsl:template>

  <xsl:template match="QA">
    <fo:block space-before="6pt" font-weight="bold"><xsl:value-of select="question"/></fo:block>
    <fo:block start-indent="12pt"><xsl:value-of select="answer"/></fo:block>
  </xsl:template>

  <xsl:template match="standardSet">
    <fo:block space-before="6pt" font-weight="bold"><xsl:value-of select="@name"/></fo:block>
    <xsl:for-each select="entry">
      <fo:block start-indent="12pt" space-before="4pt">
        <xsl:for-each select="item[normalize-space(.)]">
          <fo:block><xsl:value-of select="@label"/>: <xsl:value-of select="."/></fo:block>
        </xsl:for-each>
      </fo:block>
    </xsl:for-each>
  </xsl:template>

</xsl:stylesheet>
