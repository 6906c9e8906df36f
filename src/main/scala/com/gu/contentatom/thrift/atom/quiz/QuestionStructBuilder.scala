/*
 * Builds a quiz Question from four positional slots (questionText, assets, answers, id). Non-null
 * slots override a base instance, and without a base all four are required.
 */
package com.gu.contentatom.thrift.atom.quiz

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

/**
  * See notes on InteractiveAtomStructBuilder
  */
private[quiz]class QuestionStructBuilder(instance: Option[Question], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[Question](fieldTypes) {

  def build() = {
    val _fieldArray = fieldArray
    instance.map { instanceValue =>
      Question(
        questionText =
          if (_fieldArray(0) == null) {
            instanceValue.questionText
          } else {
            _fieldArray(0).asInstanceOf[String]
          }
        ,
        assets =
          if (_fieldArray(1) == null) {
            instanceValue.assets
          } else {
            _fieldArray(1).asInstanceOf[Seq[Asset]]
          }
        ,
        answers =
          if (_fieldArray(2) == null) {
            instanceValue.answers
          } else {
            // A supplied answers Seq replaces the base's list entirely, so changing one answer
            // means passing the full updated Seq.
            _fieldArray(2).asInstanceOf[Seq[Answer]]
          }
        ,
        id =
          if (_fieldArray(3) == null) {
            instanceValue.id
          } else {
            _fieldArray(3).asInstanceOf[String]
          }

      )
    } getOrElse {
      // An empty Seq is not null and passes this check, so a question with no assets needs Seq()
      // in slot 1 rather than a null slot.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("Question"))
      Question(
        questionText = _fieldArray(0).asInstanceOf[String],
        assets = _fieldArray(1).asInstanceOf[Seq[Asset]],
        answers = _fieldArray(2).asInstanceOf[Seq[Answer]],
        id = _fieldArray(3).asInstanceOf[String]

      )
    }
  }
}
